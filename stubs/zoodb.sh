#!/usr/bin/env bash
# Stand-in for the zoo's Oracle server: a local PostgreSQL database zoo (user zoo, password zoo),
# made anew from src/main/sql/zoo.sql, with a user_tables view in place of Oracle's. Run as root.
set -eu
cd "$(dirname "$0")/.."
command -v pg_ctlcluster >/dev/null || { apt-get update && DEBIAN_FRONTEND=noninteractive apt-get install -y postgresql; }
v=$(ls /usr/lib/postgresql | sort -n | tail -n 1)
pg_isready -q || { rm -f /var/lib/postgresql/$v/main/postmaster.pid /run/postgresql/.s.PGSQL.5432.lock; pg_ctlcluster --skip-systemctl-redirect "$v" main start; }
su postgres -c "psql -q -v ON_ERROR_STOP=1" <<'SQL'
drop database if exists zoo with (force);
drop role if exists zoo;
create role zoo login password 'zoo';
create database zoo owner zoo;
SQL
export PGPASSWORD=zoo
psql -q -v ON_ERROR_STOP=1 -h localhost -U zoo -d zoo -f src/main/sql/zoo.sql
psql -q -v ON_ERROR_STOP=1 -h localhost -U zoo -d zoo -c "create view user_tables as select tablename as table_name from pg_tables where tableowner = current_user"
